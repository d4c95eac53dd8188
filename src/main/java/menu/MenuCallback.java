package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** MenuBuilder.Callback (AppCompat): item selection and mode changes of a menu. */
public interface MenuCallback extends MenuBuilder.Callback {
}
