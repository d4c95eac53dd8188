/*
 * Click handler for the splash/blur editor's toolbar, with action choosing the step: 0 undoes and
 * 1 redoes a drawn path, 2 and 3 switch the SplashView between shape and draw modes and restyle
 * the two buttons, 4 merges the view's current output onto the source bitmap and hands it to the
 * activity, and any other value only calls j(false, false) on the editor. Undo and redo move
 * PathSnapshot objects between the view's paths, undoPaths and redoPaths collections.
 */
package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import java.util.Iterator;
import java.util.Stack;

import compat.ThemeColors;
import drawing.PathSnapshot;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.features.splash.SplashView;
import splash.SplashLayer;

public final class EditorActionListener
  implements View.OnClickListener {

  public final int action;

  public final SplashDialog editor;

  @Override
  public final void onClick (View view){
    int editorAction = action;
    Bitmap bitmap = null;
    Context context = null;
    SplashDialog editor = this.editor;
    switch (editorAction){
      default:
        editor.j(false, false);
        break;
      case 3:
        editor.splashView.refreshDrawableState();

        // Draw mode puts the view on a software layer before painting; the shape case leaves the
        // layer type unchanged.
        editor.splashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        editor.shapeButton.setBackgroundResource(0);
        editor.shapeButton.setTextColor(ThemeColors.getColor(editor.getContext(), R.color.black));
        editor.drawButton.setBackgroundResource(R.drawable.ic_press_button_01);
        editor.drawButton.setTextColor(ThemeColors.getColor(editor.getContext(), R.color.white));
        editor.splashView.setCurrentSplashMode(1);
        editor.drawLayout.setVisibility(View.VISIBLE);
        editor.shapeLayout.setVisibility(View.GONE);
        editor.splashView.invalidate();

        // The tutorial shows only while the matching first_draw flag is true or absent;
        // DialogActionListener sets it to false.
        if (editor.isSplash) {
          context = editor.getContext();
          if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0);
            if (sharedPreferences.getBoolean("first_draw_splash", true)) {
              editor.showDrawTutorial();
            }
          }
        } else {
          context = editor.getContext();
          if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0);
            if (sharedPreferences.getBoolean("first_draw_blur", true)) {
              editor.showDrawTutorial();
            }
          }
        }
        break;
      case 2:
        editor.drawButton.setBackgroundResource(0);
        editor.drawButton.setTextColor(ThemeColors.getColor(editor.getContext(), R.color.black));
        editor.shapeButton.setBackgroundResource(R.drawable.ic_press_button_01);
        editor.shapeButton.setTextColor(ThemeColors.getColor(editor.getContext(), R.color.white));
        editor.splashView.setCurrentSplashMode(0);
        editor.drawLayout.setVisibility(View.GONE);
        editor.shapeLayout.setVisibility(View.VISIBLE);
        editor.splashView.refreshDrawableState();
        editor.splashView.invalidate();
        // Same check as the draw case, using the first_shape keys and the shape tutorial.
        if (editor.isSplash) {
          context = editor.getContext();
          if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0);
            if (sharedPreferences.getBoolean("first_shape_splash", true)) {
              editor.showShapeTutorial();
            }
          }
        } else {
          context = editor.getContext();
          if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0);
            if (sharedPreferences.getBoolean("first_shape_blur", true)) {
              editor.showShapeTutorial();
            }
          }
        }
        break;
      case 4:
        // Merge the splash layer onto the source bitmap and hand the result to the activity
        StyleFragment editImageActivity = editor.listener;
        SplashView splashView = editor.splashView;
        Bitmap image = editor.sourceBitmap;

        int width = splashView.getWidth();

        int height = splashView.getHeight();

        // The overlay is built at the view's on-screen size, e.g. 1080x1080, independent of the
        // source image's size.
        Bitmap layer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(layer);

        // The base bitmap is stretched to fill the whole overlay before the mode-specific content
        // is drawn over it.
        canvas.drawBitmap(splashView.baseBitmap, null, new RectF(0, 0, width, height), null);
        // Mode 0 draws only the splash layer, and only when it exists and is visible; any other
        // mode replays every stored path in list order instead.
        if (splashView.splashMode == 0) {
          SplashLayer splashLayer = splashView.splashLayer;
          if ((splashLayer != null) && (splashLayer.visible)) {
            splashLayer.draw(canvas);
          }

          splashView.invalidate();
        } else {
          Iterator pathSnapShot = splashView.paths.iterator();
          while (pathSnapShot.hasNext()) {
            PathSnapshot snapshot = (PathSnapshot) pathSnapShot.next();
            canvas.drawPath(snapshot.path, snapshot.paint);
          }
        }

        // The result takes the source image's dimensions: the source is drawn first and the
        // overlay is scaled onto it, so a 1080x1080 overlay over a 2000x1500 source is stretched
        // to 2000x1500.
        bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas resultCanvas = new Canvas(bitmap);

        resultCanvas.drawBitmap(image, null, new RectF(0, 0, image.getWidth(), image.getHeight()), null);

        resultCanvas.drawBitmap(layer, null, new RectF(0, 0, image.getWidth(), image.getHeight()), null);

        // Requires the editor's listener to be an EditImageActivity; any other StyleFragment
        // throws ClassCastException here.
        EditImageActivity activity = (EditImageActivity) editImageActivity;
        activity.photoEditorView.setImageSource(bitmap);
        activity.editState = 1;
        editor.j(false, false);

        break;
      case 1:
        // redo
        PathSnapshot restored;
        SplashView redoView = editor.splashView;

        Stack redo = redoView.redoPaths;

        // An empty redo stack makes this a no-op. The restored snapshot is appended to the end of
        // paths, so it is drawn last, and goes back on undoPaths so it can be undone again.
        if (!redo.empty()) {
          restored = (PathSnapshot) redo.pop();
          redoView.paths.push(restored);
          redoView.undoPaths.push(restored);
          redoView.invalidate();
        }
        break;
      case 0:
        // undo
        PathSnapshot undone;
        SplashView drawingView = editor.splashView;
        Stack stack = drawingView.undoPaths;
        // An empty undo stack makes this a no-op; otherwise the latest undo entry moves to
        // redoPaths and is removed from paths.
        if (!stack.empty()) {
          undone = (PathSnapshot) stack.pop();
          drawingView.redoPaths.push(undone);
          drawingView.paths.remove(undone);

          drawingView.invalidate();
        }
        break;
    }
  }

   public EditorActionListener(SplashDialog editImageActivity, int action) {
     this.action = action;
     this.editor = editImageActivity;
  }
}
