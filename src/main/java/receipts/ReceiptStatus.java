/*
 * Three receipt states, each annotated with a p_2 name in snake case.
 */
package receipts;

import H7.p_2;

public enum ReceiptStatus {
    @p_2(name = "sent") SENT,
    @p_2(name = "opened") OPENED,
    @p_2(name = "replied_to") REPLIED_TO
}
