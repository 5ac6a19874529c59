/*
 * Inflates the server list layout and looks up its list, banner ad area, retry button, progress
 * view and add button once, keeping them as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dzboot.ovpn.R;

/** The server list's views (layout servers). */
public final class ServersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView serverList;
    public final ViewGroup bannerAdLayout;
    public final View retryButton;
    public final View progress;
    public final View addButton;

    /**
     * Each lookup runs only once, here. An id missing from the layout leaves its field null rather
     * than failing.
     */
    private ServersBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.serverList = rootView.findViewById(R.id.server_list);
        this.bannerAdLayout = rootView.findViewById(R.id.banner_ad_layout);
        this.retryButton = rootView.findViewById(R.id.retry_button);
        this.progress = rootView.findViewById(R.id.progress);
        this.addButton = rootView.findViewById(R.id.add_button);
    }

    /**
     * This is the only way to build the binding. Because it inflates with no parent, the root's
     * layout parameters are not applied until the caller adds it to a container.
     */
    public static ServersBinding inflate(LayoutInflater inflater) {
        return new ServersBinding((LinearLayout) inflater.inflate(R.layout.servers, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
