// Stand-in for Zendesk messaging's conversation screen (not served): a plain screen that says
// support chat is not available here, since the Zendesk servers cannot be reached.
package zendesk.messaging.android.internal.conversationscreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Messaging");
        setContentView(text);
    }
}
