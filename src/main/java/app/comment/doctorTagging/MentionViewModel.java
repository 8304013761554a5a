package app.comment.doctorTagging;

import androidx.lifecycle.c0_2;

public final class MentionViewModel extends c0_2 {
}
