package galdelor;

import androidx.lifecycle.c0_2;

public final class EmptyViewModel extends c0_2 {
    public EmptyViewModel() {
    }
}
