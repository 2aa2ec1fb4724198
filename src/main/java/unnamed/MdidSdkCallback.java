/*
 * Listener for the device identifier SDK's result. When the device is supported and a supplier is
 * given, it writes the OAID to the debug log; otherwise it does nothing.
 */
package unnamed;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;
import com.lannovia.oil.activity.SplashAcitivity;

/**
 * Receives the device-id SDK's answer for the splash; logs the OAID when the device supports it.
 */
public class MdidSdkCallback implements IIdentifierListener {
    public final SplashAcitivity activity;

    public MdidSdkCallback(SplashAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // The supplier is dereferenced only after both checks pass.
        if (isSupport && supplier != null) {
            FileLogger.logDebug("oaid " + supplier.getOAID());
        }
    }
}
