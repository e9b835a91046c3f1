package android.databinding;

/** What the data-binding compiler generates per app: every binding adapter the app uses is static, so it has no members. */
public interface DataBindingComponent {
}
