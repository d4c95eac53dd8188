/*
 * Holds the collage pieces in the order of the layout's areas, so that piece i always sits in area
 * i, and draws them, their lines and the selection under the stickers that StickerView draws. The
 * view and the layout share the bounds, padding and corner radian. onSizeChanged sets the bounds,
 * setPuzzleLayout hands them and the spacing to each new layout, and the pieces are refitted when
 * the size or padding changes. Touch goes to the stickers first. Only the events they leave drive
 * the piece gesture, which runs DOWN, an optional POINTER_DOWN, MOVE, then UP or CANCEL over
 * shared fields. It ends in either a selection toggle or an animated fit.
 */
package photo.collage.maker.selfie.beautycamera.features.puzzle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import aspect.AspectRatio;
import puzzle.PuzzleActionListener;
import puzzle.PuzzleStateListener;
import puzzlelayout.Area;
import puzzlelayout.PuzzleLayout;
import puzzlelayout.PuzzlePiece;
import stickerview.StickerView;

/**
 * The collage: one piece per area of the chosen layout, each drawing its photo clipped to the
 * area, with optional lines round the areas and stickers on top. While touch is enabled, a tap
 * selects a piece (a second tap lets it go), one finger moves its photo within the area and two
 * fingers scale it; on release the photo is fitted so that it covers its area again.
 */
public class PuzzleView extends StickerView {

    /**
     * NONE when the press hit no piece, DRAG for one finger on a piece, and ZOOM once a second
     * finger lands while a piece is pressed.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    public PuzzleLayout puzzleLayout;
    public final ArrayList<PuzzlePiece> puzzlePieces = new ArrayList<>();
    /**
     * The selected piece, or null. It gets the outline and handle bars in drawCollage and is the
     * piece that replace changes.
     */
    public PuzzlePiece handlingPiece;
    /**
     * The selection before the last toggle. togglePiece sets it and clearPieces resets it.
     */
    public PuzzlePiece previousHandlingPiece;
    public AspectRatio aspectRatio;
    public int backgroundResourceMode;
    /**
     * The content rectangle inside the view's padding. onSizeChanged sets it, and every layout
     * receives it as its outer bounds.
     */
    public final RectF bounds = new RectF();

    private float piecePadding;
    private float pieceRadian;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.WHITE;
    private int handleBarColor = Color.WHITE;
    private int animateDuration = 300;
    private PuzzleActionListener onPieceSelectedListener;
    private PuzzleStateListener onPieceUnSelectedListener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The piece matrix at the start of the current drag or pinch. Each move resets to it and
     * applies the total change since then, so small per-event deltas never pile up.
     */
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private PuzzlePiece movingPiece;
    private int mode = NONE;
    /**
     * Press position for the drag delta and the slop test, plus the two-finger distance and
     * midpoint captured when the pinch began.
     */
    private float downX, downY, oldDistance, midX, midY;
    /**
     * Becomes true once the finger has passed the slop or a second finger has landed. On release
     * it decides between fitting the photo and toggling the selection.
     */
    private boolean moved;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStyle(Paint.Style.FILL);
        // Both outline paints start at a 4 px stroke. The handle bar thickness is derived from
        // this width.
        setLineSize(4);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the layout. Pieces already added move into the new areas, in order. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.puzzleLayout = layout;
        if (layout == null) {
            return;
        }
        // Spacing and bounds go to the layout before any area is read, so the pieces get areas
        // sized for this view.
        layout.padding = piecePadding;
        layout.radian = pieceRadian;
        layout.setOuterBounds(bounds);
        // Pieces are copied and the list is cleared, so that each piece's area index equals the
        // count kept so far. For example, four pieces moved into a three-area layout keep areas 0,
        // 1 and 2, and the fourth is dropped.
        ArrayList<PuzzlePiece> pieces = new ArrayList<>(puzzlePieces);
        puzzlePieces.clear();
        for (PuzzlePiece piece : pieces) {
            if (puzzlePieces.size() < layout.getAreaCount()) {
                piece.setArea(layout.getArea(puzzlePieces.size()));
                puzzlePieces.add(piece);
            }
        }
        // A selected piece that was dropped stops being the selection, so no outline is drawn for
        // it.
        if (!puzzlePieces.contains(handlingPiece)) {
            handlingPiece = null;
        }
        invalidate();
    }

    public void updateLayout(PuzzleLayout layout) {
        setPuzzleLayout(layout);
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /** Adds a photo as the piece of the next free area; photos beyond the last area are dropped. */
    public void addPiece(Bitmap bitmap) {
        // No photo is added without a layout, for a null bitmap, or once every area has a piece.
        if (puzzleLayout == null || bitmap == null || puzzlePieces.size() >= puzzleLayout.getAreaCount()) {
            return;
        }
        // The new piece takes the area whose index is the current piece count. With two pieces,
        // the next one goes into area 2.
        puzzlePieces.add(new PuzzlePiece(smoothDrawable(bitmap), puzzleLayout.getArea(puzzlePieces.size())));
        invalidate();
    }

    private BitmapDrawable smoothDrawable(Bitmap bitmap) {
        // Anti-aliasing and bitmap filtering smooth the photo's edges and pixels when a piece
        // draws it scaled.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setAntiAlias(true);
        drawable.setFilterBitmap(true);
        return drawable;
    }

    public void clearPieces() {
        puzzlePieces.clear();
        handlingPiece = null;
        previousHandlingPiece = null;
        invalidate();
    }

    public List<PuzzlePiece> getPuzzlePieces() {
        return puzzlePieces;
    }

    public PuzzlePiece getHandlingPiece() {
        return handlingPiece;
    }

    public void setHandlingPiece(PuzzlePiece piece) {
        this.handlingPiece = piece;
    }

    public void setPreviousHandlingPiece(PuzzlePiece piece) {
        this.previousHandlingPiece = piece;
    }

    /** Puts a new photo in the selected piece (kept placement when the size is the same). */
    public void replace(Bitmap bitmap) {
        if (handlingPiece != null && bitmap != null) {
            handlingPiece.setDrawable(smoothDrawable(bitmap));
            invalidate();
        }
    }

    public float getPiecePadding() {
        return piecePadding;
    }

    public void setPiecePadding(float padding) {
        // The padding is kept on the view as well, so that a layout set later receives it in
        // setPuzzleLayout. refitPieces then makes each photo follow its resized area.
        this.piecePadding = padding;
        if (puzzleLayout != null) {
            puzzleLayout.setPadding(padding);
            refitPieces();
        }
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    public void setPieceRadian(float radian) {
        // The radian also sets the corner radius of the selection outline that drawCollage draws.
        this.pieceRadian = radian;
        if (puzzleLayout != null) {
            puzzleLayout.setRadian(radian);
        }
        invalidate();
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    /** Records the ratio; the screen sizes the view to it. */
    public void setAspectRatio(AspectRatio ratio) {
        this.aspectRatio = ratio;
    }

    public int getBackgroundResourceMode() {
        return backgroundResourceMode;
    }

    public void setBackgroundResourceMode(int mode) {
        this.backgroundResourceMode = mode;
    }

    public void setLineSize(int size) {
        linePaint.setStrokeWidth(size);
        selectedPaint.setStrokeWidth(size);
        invalidate();
    }

    public void setLineColor(int color) {
        this.lineColor = color;
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        this.selectedLineColor = color;
        invalidate();
    }

    public void setHandleBarColor(int color) {
        this.handleBarColor = color;
        invalidate();
    }

    public void setNeedDrawLine(boolean need) {
        this.needDrawLine = need;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean need) {
        this.needDrawOuterLine = need;
        invalidate();
    }

    public void setTouchEnable(boolean enable) {
        this.touchEnable = enable;
    }

    public void setAnimateDuration(int duration) {
        this.animateDuration = duration;
    }

    public void setOnPieceSelectedListener(PuzzleActionListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public void setOnPieceUnSelectedListener(PuzzleStateListener listener) {
        this.onPieceUnSelectedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds exclude the view's own padding, so the collage is drawn inside it.
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (puzzleLayout != null) {
            puzzleLayout.setOuterBounds(bounds);
            for (PuzzlePiece piece : puzzlePieces) {
                // After a size change each photo is refilled so that it covers its new area.
                // Earlier placement is not carried over.
                piece.fillArea();
            }
        }
    }

    private void refitPieces() {
        for (PuzzlePiece piece : puzzlePieces) {
            piece.fitArea();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The collage is drawn first, so stickers always lie on top of the photos and lines.
        drawCollage(canvas, true);
        drawStickers(canvas);
    }

    /** Draws the pieces and lines; the selected piece is outlined only when withSelection is set. */
    public void drawCollage(Canvas canvas, boolean withSelection) {
        if (puzzleLayout == null) {
            return;
        }
        // Pieces draw in list order, which is also the area order.
        for (PuzzlePiece piece : puzzlePieces) {
            piece.draw(canvas);
        }
        linePaint.setColor(lineColor);
        if (needDrawOuterLine) {
            // The outer frame and the area lines share linePaint and lineColor. Only the selection
            // uses its own colour.
            canvas.drawRect(puzzleLayout.outerBounds, linePaint);
        }
        if (needDrawLine) {
            for (Area area : puzzleLayout.areas) {
                canvas.drawRect(area.getAreaRect(), linePaint);
            }
        }
        if (withSelection && handlingPiece != null) {
            RectF rect = handlingPiece.area.getAreaRect();
            selectedPaint.setColor(selectedLineColor);
            canvas.drawRoundRect(rect, pieceRadian, pieceRadian, selectedPaint);
            handlePaint.setColor(handleBarColor);
            // Each handle bar is a quarter of the area's shorter side long and three stroke widths
            // thick. For a 400 by 300 area with a 4 px line, bar is 37.5, so the bars are 75 px
            // long and 12 px thick, centred on the edges.
            float bar = Math.min(rect.width(), rect.height()) / 8f, size = selectedPaint.getStrokeWidth() * 1.5f;
            canvas.drawRect(rect.centerX() - bar, rect.top - size, rect.centerX() + bar, rect.top + size, handlePaint);
            canvas.drawRect(rect.centerX() - bar, rect.bottom - size, rect.centerX() + bar, rect.bottom + size, handlePaint);
            canvas.drawRect(rect.left - size, rect.centerY() - bar, rect.left + size, rect.centerY() + bar, handlePaint);
            canvas.drawRect(rect.right - size, rect.centerY() - bar, rect.right + size, rect.centerY() + bar, handlePaint);
        }
    }

    /**
     * When areas overlap, the first piece in list order that contains the point wins.
     */
    private PuzzlePiece findPiece(float x, float y) {
        for (PuzzlePiece piece : puzzlePieces) {
            if (piece.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch the stickers consume never reaches the pieces.
        if (onStickerTouch(event)) {
            invalidate();
            return true;
        }
        if (!touchEnable) {
            // With piece touch disabled, events fall back to the plain View handling.
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // A press outside every piece leaves mode NONE. Later moves then do nothing, and
                // the release neither fits nor toggles.
                movingPiece = findPiece(x, y);
                mode = movingPiece == null ? NONE : DRAG;
                if (movingPiece != null) {
                    downMatrix.set(movingPiece.matrix);
                }
                // True is returned even with no piece hit, so the view keeps receiving the rest of
                // the gesture.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (movingPiece != null && event.getPointerCount() >= 2) {
                    // Only pointers 0 and 1 count. Their distance and midpoint become the pinch's
                    // reference, and the matrix is captured again, so the pinch starts from
                    // wherever the drag left the photo.
                    oldDistance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    downMatrix.set(movingPiece.matrix);
                    mode = ZOOM;
                    // Marking the pinch as moved makes its release fit the photo instead of
                    // toggling the selection.
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only past the slop. With a slop of 8 px, a 5 px wobble stays a
                // tap. Once moved is set, even small moves are applied.
                if (mode == DRAG && (moved || Math.hypot(x - downX, y - downY) > touchSlop)) {
                    moved = true;
                    movingPiece.matrix.set(downMatrix);
                    movingPiece.translate(x - downX, y - downY);
                    invalidate();
                } else if (mode == ZOOM && event.getPointerCount() >= 2 && oldDistance > 0) {
                    // The scale is the current finger distance over the starting one, applied
                    // around the starting midpoint. Going from 200 px to 300 px apart scales by
                    // 1.5. The oldDistance check keeps two fingers on one spot from dividing by
                    // zero.
                    float scale = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0)) / oldDistance;
                    movingPiece.matrix.set(downMatrix);
                    movingPiece.matrix.postScale(scale, scale, midX, midY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A moved piece is animated back into its area. An unmoved press toggles the
                // selection only on UP, so a cancelled tap changes nothing.
                if (movingPiece != null) {
                    if (moved) {
                        animateFit(movingPiece);
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        togglePiece(movingPiece);
                    }
                }
                movingPiece = null;
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    /** Selects the tapped piece, or lets it go when it was already the selected one. */
    private void togglePiece(PuzzlePiece piece) {
        // The old selection is saved before either branch, including when the tap clears the
        // selection.
        previousHandlingPiece = handlingPiece;
        if (handlingPiece == piece) {
            handlingPiece = null;
            if (onPieceUnSelectedListener != null) {
                onPieceUnSelectedListener.onPieceUnSelected();
            }
        } else {
            handlingPiece = piece;
            if (onPieceSelectedListener != null) {
                // The listener receives the piece and its index, which is also its area index.
                onPieceSelectedListener.onPieceSelected(piece, puzzlePieces.indexOf(piece));
            }
        }
        invalidate();
    }

    /** Moves the photo back over its area, over animateDuration milliseconds. */
    private void animateFit(final PuzzlePiece piece) {
        // fitArea is run only to read the target matrix. The start matrix is then restored, so the
        // animation moves from where the finger left the photo.
        final Matrix start = new Matrix(piece.matrix);
        piece.fitArea();
        final Matrix end = new Matrix(piece.matrix);
        piece.matrix.set(start);
        final float[] from = new float[9], to = new float[9], now = new float[9];
        start.getValues(from);
        end.getValues(to);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animateDuration);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                // Each of the nine matrix entries moves linearly. At f = 0.5, a scale entry going
                // from 2 to 1 reads 1.5.
                now[i] = from[i] + (to[i] - from[i]) * f;
            }
            piece.matrix.setValues(now);
            invalidate();
        });
        animator.start();
    }
}
