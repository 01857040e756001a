package com.app.core.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

/**
 * Send of the suggestions dialog: hands the typed message out of the app as plain text, the way
 * the Share card sends its link.
 */
public class SuggestionSendListener implements View.OnClickListener {
    public final Context context;
    public final EditText edtMsg;

    public SuggestionSendListener(Context context, EditText edtMsg) {
        this.context = context;
        this.edtMsg = edtMsg;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, edtMsg.getText().toString());
        context.startActivity(sendIntent);
    }
}
