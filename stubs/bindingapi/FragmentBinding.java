package bindingapi;

/** AndroidX's ViewBinding under the name the connect screen writes. */
public interface FragmentBinding extends androidx.viewbinding.ViewBinding {
}
