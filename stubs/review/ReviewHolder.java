package review;

/** Stand-in for Play In-App Review's ReviewManager implementation: holds its review service in manager. */
public class ReviewHolder {
    public final ReviewManagerImpl manager;

    public ReviewHolder(ReviewManagerImpl manager) {
        this.manager = manager;
    }
}
