/*
 * Builds and wires the intro screen's view binding. createBinding() inflates the layout and looks
 * up each required child in a fixed order. It throws a NullPointerException naming the first child
 * that is missing; when all are present it returns an IntroBinding holding the two buttons and two
 * option layouts. onViewCreated() then gives each of those four views an IntroClickListener on
 * this fragment.
 */
package app.servers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dzboot.ovpn.activities.IntroActivity;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.IntroBinding;

public final class IntroFragment extends BaseFragment<IntroActivity, IntroBinding> {
    /**
     * Assigned 0 in the static initializer and never changed.
     */
    public static final int PAGE_INDEX;
    public final String fragmentTag;

    static {
        PAGE_INDEX = 0;
    }

    public IntroFragment() {
        fragmentTag = "IntroFragment";
    }

    @Override
    public final String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // With a null root and attachToRoot false, the inflated root's layout_ attributes are not
        // applied here.
        View view = requireActivity().getLayoutInflater().inflate(2131492924, null, false);
        // id reported if a required child view is missing
        int missingId = 2131296348;
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296348) != null) {
            missingId = 2131296362;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296362) != null) {
                missingId = 2131296423;
                AppCompatButton firstButton = ViewBindings.findChildViewById(view, 2131296423);
                if (firstButton != null) {
                    missingId = 2131296437;
                    AppCompatButton secondButton = ViewBindings.findChildViewById(view, 2131296437);
                    if (secondButton != null) {
                        // The guideline is neither null-checked nor tracked in missingId, so a
                        // missing guideline never throws.
                        Guideline guideline = ViewBindings.findChildViewById(view, 2131296539);
                        missingId = 2131296602;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296602) != null) {
                            missingId = 2131296780;
                            LinearLayout firstOption = ViewBindings.findChildViewById(view, 2131296780);
                            if (firstOption != null) {
                                missingId = 2131296781;
                                if ((CardView) ViewBindings.findChildViewById(view, 2131296781) != null) {
                                    missingId = 2131296910;
                                    LinearLayout secondOption = ViewBindings.findChildViewById(view, 2131296910);
                                    if (secondOption != null) {
                                        missingId = 2131296911;
                                        if ((CardView) ViewBindings.findChildViewById(view, 2131296911) != null) {
                                            // Only five views go into the binding; the text views,
                                            // the image and the card views are checked for
                                            // presence but not kept.
                                            return new IntroBinding((ConstraintLayout) view, firstButton, secondButton, firstOption, secondOption);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The four listeners differ only by selector: secondButton gets 0, firstOption 1,
        // secondOption 2 and firstButton 3. getBinding() is called again for each.
        Intrinsics.checkNotNullParameter(view, "view");
        ((IntroBinding) getBinding()).secondButton.setOnClickListener(new IntroClickListener(this, 0));

        ((IntroBinding) getBinding()).firstOption.setOnClickListener(new IntroClickListener(this, 1));

        ((IntroBinding) getBinding()).secondOption.setOnClickListener(new IntroClickListener(this, 2));

        ((IntroBinding) getBinding()).firstButton.setOnClickListener(new IntroClickListener(this, 3));
    }
}
