/*
 * Builds a WebView in code and loads one of two HTML string resources, chosen by the "type"
 * argument; the same argument also picks the title.
 */
package app.servers;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.dzboot.ovpn.R;

import app.base.BaseActivity;
import app.base.BaseFragment;

/** Shows the privacy policy (argument type "privacy") or the terms of use ("terms") as a page kept in the app. */
public final class WebViewFragment<A extends BaseActivity> extends BaseFragment<A, ViewBinding> {
    @Override
    public ViewBinding createBinding() {
        WebView webView = new WebView(requireContext());
        boolean privacy = "privacy".equals(requireArguments().getString("type"));
        // The page comes straight from a string resource. With a null base URL, relative links
        // inside it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, getString(privacy ? R.string.page_privacy : R.string.page_terms),
                "text/html", "utf-8", null);
        return () -> webView;
    }

    @Override
    public int getTitleRes() {
        return "privacy".equals(requireArguments().getString("type")) ? R.string.txt_privacy_policy : R.string.txt_terms;
    }
}
