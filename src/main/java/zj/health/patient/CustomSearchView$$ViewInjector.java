/*
 * Looks up the four views of a CustomSearchView in a layout source and stores them in its
 * package-visible fields. It also wires the search and clear clicks to that view's methods. inject
 * must run before CustomSearchView touches any of these fields. reset sets them all back to null.
 */
package zj.health.patient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CustomSearchView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final  CustomSearchView target, Object source) {
    View view;
    view = finder.findById(source, R.id.search_edit);
        // Each lookup throws IllegalStateException as soon as an id is absent. Injection stops
        // there, so fields assigned before the missing view stay set and later ones stay unset.
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131493361' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.input = (EditText) view;
    view = finder.findById(source, R.id.search_button);
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131493362' for field 'search' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.search = (Button) view;
        view.setOnClickListener(
          new CustomSearchView$$ViewInjector$1(target)
          );
    view = finder.findById(source, R.id.search_quit);
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131493359' for field 'quit' and method 'clean' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The field is typed ImageView, but its click listener casts the view to ImageButton
        // before calling clean. This layout view therefore has to be an ImageButton for clicks to
        // reach clean.
        target.quit = (ImageView) view;
        view.setOnClickListener(
          new CustomSearchView$$ViewInjector$2(target)
          );
    view = finder.findById(source, R.id.search_view);
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131493358' for field 'searchView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.searchView = view;
  }

  /**
   * Clears only the fields. The click listeners already attached to the views stay in place.
   */
  public static void reset(CustomSearchView target) {
    target.input = null;
    target.search = null;
    target.quit = null;
    target.searchView = null;
  }
}
