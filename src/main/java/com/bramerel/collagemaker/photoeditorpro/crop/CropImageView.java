package com.bramerel.collagemaker.photoeditorpro.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crop.CropStateCreator;
import app.crop.ErrorNotifier;
import app.crop.SetBitmapTask;
import app.crop.callback.ErrorCallback;

/**
 * Shows a picture fitted into the view with a crop frame over it (a circle in the circle modes)
 * that a drag moves, or resizes from a corner. The frame is kept in the shown picture's pixels;
 * cropping cuts that area out of the full-size picture at sourceUri. Loading, cropping and saving
 * run as app/crop tasks on executor and report back through uiHandler.
 */
public class CropImageView extends ImageView {
    /**
     * Frame shapes; w:h is the frame's ratio, 0:0 the picture's own (CUSTOM uses setAspectRatio).
     */
    public enum CropMode {
        FIT_IMAGE(0, 0), FREE(0, 0), RATIO_3_4(3, 4), RATIO_4_3(4, 3), RATIO_9_16(9, 16),
        RATIO_16_9(16, 9), CUSTOM(0, 0), SQUARE(1, 1), CIRCLE(1, 1), CIRCLE_SQUARE(1, 1);

        final int w, h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "crop");
            t.setDaemon(true);
            return t;
        }
    });
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean isLoading = new AtomicBoolean();
    public final AtomicBoolean isCropping = new AtomicBoolean();
    public final AtomicBoolean isSaving = new AtomicBoolean();
    public volatile Uri sourceUri;
    /**
     * Frame to restore, in the loaded picture's pixels; applied once that picture is shown.
     */
    public volatile RectF frameRect;
    public float angle, initialAngle;
    public boolean invalidateAfterCrop;
    /**
     * Largest size of the cropped bitmap; 0 leaves that side unlimited.
     */
    public int outputMaxWidth, outputMaxHeight;

    private CropMode mode = CropMode.FREE;
    private int customW = 1, customH = 1;
    private float initialFrameScale = 1;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    /** Width of the last picture the load helpers read. */
    private volatile int loadedWidth;
    private final RectF frame = new RectF();
    /** Size of the picture the frame belongs to; 0 makes the next sync set a new frame. */
    private int frameW, frameH;
    private float scale = 1, offsetX, offsetY, lastX, lastY;
    private boolean dragging;
    /** Corner a drag resizes (bit 0 right, bit 1 bottom); -1 moves the whole frame. */
    private int corner;
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(0xAA000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode;
        newFrame();
    }

    /**
     * A fixed frame ratio of w:h (CUSTOM mode).
     */
    public void setAspectRatio(int w, int h) {
        customW = w;
        customH = h;
        setCropMode(CropMode.CUSTOM);
    }

    /**
     * New frames take this part of the largest frame that fits; outside (0, 1] means all of it.
     */
    public void setInitialFrameScale(float scale) {
        initialFrameScale = scale > 0 && scale <= 1 ? scale : 1;
        newFrame();
    }

    /**
     * Nothing is logged; the editor only ever turns this off.
     */
    public void setDebug(boolean debug) {
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    /**
     * The frame in the shown picture's pixels; empty while no picture is shown.
     */
    public synchronized RectF getActualCropRect() {
        return syncFrame() ? new RectF(frame) : new RectF();
    }

    private synchronized void newFrame() {
        frameW = 0;
        invalidate();
    }

    private boolean isCircle() {
        return mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE;
    }

    /**
     * The mode's largest centred frame in a w x h picture, times the initial frame scale.
     */
    private RectF initialFrame(int w, int h) {
        float rw = mode == CropMode.CUSTOM ? customW : mode.w == 0 ? w : mode.w;
        float rh = mode == CropMode.CUSTOM ? customH : mode.h == 0 ? h : mode.h;
        float s = Math.min(w / rw, h / rh) * initialFrameScale;
        return new RectF((w - rw * s) / 2, (h - rh * s) / 2, (w + rw * s) / 2, (h + rh * s) / 2);
    }

    /**
     * Fits the frame to the shown picture: the pending frameRect once it fits, else kept while the
     * size stays, or new. False while none is shown.
     */
    private synchronized boolean syncFrame() {
        Drawable d = getDrawable();
        int w = d == null ? 0 : d.getIntrinsicWidth(), h = d == null ? 0 : d.getIntrinsicHeight();
        if (w <= 0 || h <= 0) return false;
        RectF pending = frameRect;
        if (pending != null && (loadedWidth <= 0 || loadedWidth == w) && new RectF(0, 0, w, h).contains(pending)) {
            frame.set(pending);
            frameRect = null;
        } else if (w == frameW && h == frameH) {
            return true;
        } else {
            frame.set(initialFrame(w, h));
        }
        frameW = w;
        frameH = h;
        return true;
    }

    /**
     * Picture pixels to view pixels, as FIT_CENTER draws the picture.
     */
    private void fit() {
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        scale = Math.min(vw / (float) frameW, vh / (float) frameH);
        offsetX = getPaddingLeft() + (vw - frameW * scale) / 2;
        offsetY = getPaddingTop() + (vh - frameH * scale) / 2;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!syncFrame()) return;
        fit();
        RectF r = new RectF(offsetX + frame.left * scale, offsetY + frame.top * scale,
                offsetX + frame.right * scale, offsetY + frame.bottom * scale);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(offsetX, offsetY, offsetX + frameW * scale, offsetY + frameH * scale, Path.Direction.CW);
        if (isCircle()) {
            outside.addOval(r, Path.Direction.CW);
        } else {
            outside.addRect(r, Path.Direction.CW);
        }
        canvas.drawPath(outside, dimPaint);
        if (isCircle()) canvas.drawOval(r, linePaint);
        if (mode != CropMode.CIRCLE) canvas.drawRect(r, linePaint);
    }

    /**
     * A drag that starts within 24 dp of a corner moves that corner, the opposite one staying and
     * the mode's ratio kept (FREE: none); one that starts elsewhere inside the frame moves it. The
     * frame stays within the picture and, where it fits, at least 24 dp a side.
     */
    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        if (!syncFrame()) return false;
        fit();
        float x = (event.getX() - offsetX) / scale, y = (event.getY() - offsetY) / scale;
        float slop = 24 * getResources().getDisplayMetrics().density / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = (x > frame.centerX() ? 1 : 0) | (y > frame.centerY() ? 2 : 0);
                if (Math.abs(x - (corner % 2 == 1 ? frame.right : frame.left)) > slop
                        || Math.abs(y - (corner > 1 ? frame.bottom : frame.top)) > slop) corner = -1;
                dragging = corner >= 0 || frame.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && corner >= 0) {
                    boolean right = corner % 2 == 1, bottom = corner > 1;
                    float fx = right ? frame.left : frame.right, fy = bottom ? frame.top : frame.bottom;
                    float roomW = right ? frameW - fx : fx, roomH = bottom ? frameH - fy : fy;
                    float w = Math.min(roomW, Math.max(slop, right ? x - fx : fx - x));
                    float h = Math.min(roomH, Math.max(slop, bottom ? y - fy : fy - y));
                    if (mode != CropMode.FREE) {
                        RectF ratio = initialFrame(frameW, frameH);
                        float k = ratio.width() / ratio.height();
                        w = Math.min(Math.max(w, h * k), Math.min(roomW, roomH * k));
                        h = w / k;
                    }
                    frame.set(right ? fx : fx - w, bottom ? fy : fy - h, right ? fx + w : fx, bottom ? fy + h : fy);
                    invalidate();
                } else if (dragging) {
                    float dx = Math.max(-frame.left, Math.min(frameW - frame.right, x - lastX));
                    float dy = Math.max(-frame.top, Math.min(frameH - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                    invalidate();
                }
                break;
            default:
                dragging = false;
        }
        lastX = x;
        lastY = y;
        return dragging;
    }

    /**
     * Decodes the picture at uri, halving until its long side is at most maxSide (0: full size).
     */
    private static Bitmap decode(CropImageView view, Uri uri, int maxSide) throws IOException {
        if (uri == null) throw new IOException("No picture to load");
        ContentResolver resolver = view.getContext().getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0) throw new IOException("Not a picture: " + uri);
        view.loadedWidth = options.outWidth;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxSide > 0 && Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Not a picture: " + uri);
        return bitmap;
    }

    /**
     * The full-size picture to show.
     */
    public static Bitmap decodeBitmap(CropImageView view, Uri uri) throws IOException {
        return decode(view, uri, 0);
    }

    /**
     * Shows a small copy of the picture while the full one decodes.
     */
    public static void loadThumbnail(CropImageView view, Uri uri) throws IOException {
        view.uiHandler.post(new SetBitmapTask(view, decode(view, uri, 256)));
    }

    public static void setImageDrawableInternal(CropImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Cuts the frame's area out of the full-size picture at sourceUri, scaled down to the output
     * limits; the circle modes leave outside the circle transparent.
     */
    public static Bitmap getCroppedBitmap(CropImageView view) throws IOException {
        Bitmap full = decode(view, view.sourceUri, 0);
        int w = full.getWidth(), h = full.getHeight();
        RectF r;
        synchronized (view) {
            r = view.syncFrame()
                    ? new RectF(view.frame.left * w / view.frameW, view.frame.top * h / view.frameH,
                    view.frame.right * w / view.frameW, view.frame.bottom * h / view.frameH)
                    : view.initialFrame(w, h);
        }
        Rect box = new Rect();
        r.round(box);
        if (!box.intersect(0, 0, w, h) || box.isEmpty()) throw new IllegalStateException("Empty crop frame");
        Bitmap out = Bitmap.createBitmap(full, box.left, box.top, box.width(), box.height());
        float s = Math.min(view.outputMaxWidth > 0 ? view.outputMaxWidth / (float) box.width() : 1,
                view.outputMaxHeight > 0 ? view.outputMaxHeight / (float) box.height() : 1);
        if (s < 1) {
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(box.width() * s)), Math.max(1, Math.round(box.height() * s)), true);
        }
        if (view.isCircle()) {
            Bitmap round = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(out, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(round).drawOval(0, 0, out.getWidth(), out.getHeight(), paint);
            out = round;
        }
        return out;
    }

    /**
     * Writes the bitmap to uri in the compress format.
     */
    public static void saveImage(CropImageView view, Bitmap bitmap, Uri uri) throws IOException {
        if (uri == null) throw new IOException("No place to save the crop");
        try (OutputStream out = view.getContext().getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(view.compressFormat, 100, out)) {
                throw new IOException("Cannot write " + uri);
            }
        }
    }

    /**
     * Hands the error to the callback on the UI thread, if there is one.
     */
    public static void postError(CropImageView view, ErrorCallback callback, Throwable error) {
        if (callback != null) view.uiHandler.post(new ErrorNotifier(view, callback, error));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.mode = mode.ordinal();
        state.customW = customW;
        state.customH = customH;
        state.frame = getActualCropRect();
        state.uri = sourceUri;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        mode = CropMode.values()[saved.mode];
        customW = saved.customW;
        customH = saved.customH;
        sourceUri = saved.uri;
        if (!saved.frame.isEmpty()) frameRect = saved.frame;
        newFrame();
    }

    /**
     * The crop mode, custom ratio, frame and picture uri across a restart.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new CropStateCreator();
        int mode, customW, customH;
        RectF frame;
        Uri uri;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            mode = in.readInt();
            customW = in.readInt();
            customH = in.readInt();
            frame = in.readTypedObject(RectF.CREATOR);
            uri = in.readTypedObject(Uri.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mode);
            out.writeInt(customW);
            out.writeInt(customH);
            out.writeTypedObject(frame, flags);
            out.writeTypedObject(uri, flags);
        }
    }
}
