package app.binding;

/** AndroidX's ViewBinding under the name the code writes. */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
