/*
 * Inflates the search screen layout and holds typed references to the views that the screen uses.
 * inflate looks up required ids one after another with f_2.l and keeps the id being checked in i3.
 * The first lookup that returns null ends the chain, and the method throws a NullPointerException
 * naming that id's resource. Some ids (bck, header, header_text, searchtab, searchtag, tittle) are
 * only checked for presence and are not kept. On success the root is cast to RelativeLayout and
 * all views go to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bumptech.glide.f_2;

public final class ActivitySearchBinding {

    public final ImageView btnSearch;
    public final AutoCompleteTextView etQuery;
    public final GridView gvResults;
    public final ImageButton headerBack;
    public final ImageView headerInfo;
    public final TextView hint1;
    public final TextView hint2;
    public final TextView hint3;
    /**
     * The root of the inflated layout. It is the same view that inflate cast to RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * Stores the references with no null checks; inflate has already confirmed each one exists.
     */
    public ActivitySearchBinding(RelativeLayout root, ImageView imageView, AutoCompleteTextView autoCompleteTextView, GridView gridView, ImageButton imageButton, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = root;
        this.btnSearch = imageView;
        this.etQuery = autoCompleteTextView;
        this.gvResults = gridView;
        this.headerBack = imageButton;
        this.headerInfo = imageView2;
        this.hint1 = textView;
        this.hint2 = textView2;
        this.hint3 = textView3;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached root, and any
        // layout params declared on that root in XML are not applied.
        View inflate = inflater.inflate(R.layout.activity_search, null, false);
        // i3 always holds the id currently being looked up, so the error message can name exactly
        // the view that was missing.
        int i3 = R.id.bck;
        // This view only has to exist; its reference is discarded.
        if (f_2.l(i3, inflate) != null) {
            i3 = R.id.btnSearch;
            ImageView imageView = (ImageView) f_2.l(i3, inflate);
            if (imageView != null) {
                i3 = R.id.etQuery;
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) f_2.l(i3, inflate);
                if (autoCompleteTextView != null) {
                    i3 = R.id.gvResults;
                    GridView gridView = (GridView) f_2.l(i3, inflate);
                    if (gridView != null) {
                        i3 = R.id.header;
                        if (f_2.l(i3, inflate) != null) {
                            i3 = R.id.header_back;
                            ImageButton imageButton = (ImageButton) f_2.l(i3, inflate);
                            if (imageButton != null) {
                                i3 = R.id.header_info;
                                ImageView imageView2 = (ImageView) f_2.l(i3, inflate);
                                if (imageView2 != null) {
                                    i3 = R.id.header_text;
                                    if (f_2.l(i3, inflate) != null) {
                                        i3 = R.id.hint1;
                                        TextView textView2 = (TextView) f_2.l(i3, inflate);
                                        if (textView2 != null) {
                                            i3 = R.id.hint2;
                                            TextView textView3 = (TextView) f_2.l(i3, inflate);
                                            if (textView3 != null) {
                                                i3 = R.id.hint3;
                                                TextView textView4 = (TextView) f_2.l(i3, inflate);
                                                if (textView4 != null) {
                                                    i3 = R.id.searchtab;
                                                    if (f_2.l(i3, inflate) != null) {
                                                        i3 = R.id.searchtag;
                                                        if (f_2.l(i3, inflate) != null) {
                                                            i3 = R.id.tittle;
                                                            if (f_2.l(i3, inflate) != null) {
                                                                // Reached only when all thirteen lookups succeed.
                                                                // hint1 to hint3 map to textView2 to textView4 in
                                                                // that order.
                                                                return new ActivitySearchBinding((RelativeLayout) inflate, imageView, autoCompleteTextView, gridView, imageButton, imageView2, textView2, textView3, textView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if gvResults is absent, the chain stops right after etQuery and the message
        // names the gvResults resource.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i3)));
    }

}
