package unnamed;

/**
 * Registers the phone at the push service, off the main thread, and keeps the registration id.
 */
public class GcmRegistrationRunnable implements Runnable {
    final GcmRegistrar registrar;

    public GcmRegistrationRunnable(GcmRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void run() {
        GcmRegistrar.registerFor(registrar);
    }
}
