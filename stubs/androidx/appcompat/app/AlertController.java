// Stand-in for AndroidX AppCompat AlertController.AlertParams (outside library): the fields callers set.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Holds only the params an AlertDialog.Builder fills. */
public class AlertController {
    /**
     * What an alert dialog is built from: mTitle, mMessage, positive, negative and neutral button
     * text and listener, mCancelable, mView the custom view (mViewLayoutResId and
     * mViewSpacingSpecified are kept as set; only mView is used).
     */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;
        public View mView;
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
