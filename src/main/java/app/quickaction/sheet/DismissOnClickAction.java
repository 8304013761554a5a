package app.quickaction.sheet;

import Jb.D_2;

import Wb.a_2;

import Xb.l_2;

/**
 * Closes the whole sheet, like DismissAction. RejectResultHandler hands this one to its alert.
 */
public final class DismissOnClickAction extends l_2 implements a_2 {
    public final QuickActionSheet sheet;

    public DismissOnClickAction(QuickActionSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return D_2.a;
    }
}
