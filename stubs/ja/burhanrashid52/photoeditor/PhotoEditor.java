// Stand-in for the photo editor library's PhotoEditor (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Adds text views over the photo of a {@link PhotoEditorView} and saves the photo with them as
 * a PNG. Each added text sits in a framed root view; tapping it tells the listener to edit it,
 * and with builder.isTextPinchZoomable set it can be dragged.
 */
public class PhotoEditor {
    /** Views added over the photo, oldest first (one editor at a time: a new one clears it). */
    public static final ArrayList<View> addedViews = new ArrayList<>();
    /** Views taken off the photo, kept for a redo. No caller undoes, so only clearAllViews() touches it (clearing it). */
    public final ArrayList<View> redoViews = new ArrayList<>();
    /** The view the added views go in. */
    public final PhotoEditorView parentView;
    private final Context context;
    private final boolean draggable;
    private OnPhotoEditorListener listener;

    /** The second argument is unused (callers pass null). */
    public PhotoEditor(Builder builder, Object unused) {
        context = builder.context;
        parentView = builder.parentView;
        draggable = builder.isTextPinchZoomable;
        addedViews.clear();
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    /** Adds text in the given style, centred over the photo. */
    public void addText(String text, TextStyleBuilder style) {
        FrameLayout root = new FrameLayout(context);
        TextView textView = new TextView(context);
        textView.setId(R.id.tvPhotoEditorText);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        textView.setGravity(Gravity.CENTER);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        if (style != null) {
            style.applyStyle(textView);
        }
        root.addView(textView);
        root.setBackground(frame());
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackground(frame());
                if (listener != null) {
                    TextView tv = v.findViewById(R.id.tvPhotoEditorText);
                    listener.onEditTextChangeListener(v, tv.getTypeface(), tv.getText().toString(), tv.getCurrentTextColor());
                }
            }
        });
        root.setOnTouchListener(new Drag());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentView.addView(root, params);
        addedViews.add(root);
        if (listener != null) {
            listener.onAddViewListener(ViewType.TEXT, addedViews.size());
        }
    }

    /** Takes every added view off the photo. */
    public void clearAllViews() {
        while (!addedViews.isEmpty()) {
            parentView.removeView(addedViews.remove(addedViews.size() - 1));
            if (listener != null) {
                listener.onRemoveViewListener(ViewType.TEXT, addedViews.size());
            }
        }
        redoViews.clear();
    }

    /** Clears the frames around the added views, e.g. before the view is captured. */
    public void clearHelperBox() {
        for (View view : addedViews) {
            view.setBackground(null);
        }
    }

    /**
     * Draws the photo's area of the view, with its background and added views, into a PNG at
     * path, then tells the listener whether it worked.
     */
    public void saveAsFile(String path, SaveSettings settings, OnSaveListener saveListener) {
        if (settings.isClearViewsEnabled) {
            clearHelperBox();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            int w = parentView.getWidth(), hgt = parentView.getHeight();
            if (w <= 0 || hgt <= 0) {
                throw new IOException("the editor view has no size yet");
            }
            Bitmap all = Bitmap.createBitmap(w, hgt, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(all);
            if (!settings.isTransparencyEnabled) {
                canvas.drawColor(Color.WHITE);
            }
            parentView.draw(canvas);
            Rect area = photoArea(w, hgt);
            Bitmap photo = Bitmap.createBitmap(all, area.left, area.top, area.width(), area.height());
            if (!photo.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
            saveListener.onSuccess(path);
        } catch (IOException | RuntimeException e) {
            saveListener.onFailure(e);
        }
    }

    /** Where the photo is drawn within the view; the whole view when there is none. */
    private Rect photoArea(int w, int hgt) {
        ImageView source = parentView.getSource();
        Drawable drawable = source.getDrawable();
        Rect area = new Rect(0, 0, w, hgt);
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF box = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            source.getImageMatrix().mapRect(box);
            box.offset(source.getLeft() + source.getPaddingLeft(), source.getTop() + source.getPaddingTop());
            Rect photo = new Rect(Math.round(box.left), Math.round(box.top), Math.round(box.right), Math.round(box.bottom));
            if (photo.intersect(area) && !photo.isEmpty()) {
                area = photo;
            }
        }
        return area;
    }

    private GradientDrawable frame() {
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)), Color.WHITE);
        return frame;
    }

    /** Tells the listener of touches on an added view and, when draggable, moves it with the finger. */
    private class Drag implements View.OnTouchListener {
        private float downX, downY, startX, startY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = v.getTranslationX();
                    startY = v.getTranslationY();
                    dragging = false;
                    if (listener != null) {
                        listener.onStartViewChangeListener(ViewType.TEXT);
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (draggable && !dragging && dx * dx + dy * dy > slop * slop) {
                        dragging = true;
                        v.setPressed(false);
                    }
                    if (dragging) {
                        v.setTranslationX(startX + dx);
                        v.setTranslationY(startY + dy);
                    }
                    return dragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (listener != null) {
                        listener.onStopViewChangeListener(ViewType.TEXT);
                    }
                    return dragging;
                default:
                    return false;
            }
        }
    }

    /** Builder: the context and the view to edit; isTextPinchZoomable lets added text be dragged. */
    public static class Builder {
        public final Context context;
        public final PhotoEditorView parentView;
        public boolean isTextPinchZoomable;

        public Builder(Context context, PhotoEditorView view) {
            this.context = context;
            parentView = view;
        }
    }

    /** Told how a save ended. */
    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }
}
