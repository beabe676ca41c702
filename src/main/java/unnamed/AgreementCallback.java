package unnamed;

/**
 * Answer of an agreement or confirm dialog; each user overrides only the pair it needs.
 */
public interface AgreementCallback {
    default void onAgree() {
    }

    default void onDisagree() {
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }
}
