// Stand-in for AndroidX AppCompat AlertDialog (outside library): a platform AlertDialog and its builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog made by {@link Builder}; it is a platform AlertDialog, so the host's dialog shadows see it.
 */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    /**
     * Builder: callers fill the params {@code P}, then {@code create()} creates a new dialog from them.
     */
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                dialog.setMessage(P.mMessage);
            }
            button(dialog, BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            button(dialog, BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            button(dialog, BUTTON_NEUTRAL, P.mNeutralButtonText, P.mNeutralButtonListener);
            if (P.mView != null) {
                dialog.setView(P.mView);
            }
            dialog.setCancelable(P.mCancelable);
            dialog.setCanceledOnTouchOutside(P.mCancelable);
            return dialog;
        }

        private static void button(AlertDialog dialog, int which, CharSequence text, DialogInterface.OnClickListener listener) {
            if (text != null) {
                dialog.setButton(which, text, listener);
            }
        }
    }
}
