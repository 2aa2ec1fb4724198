// Stand-in for the MSA device-id SDK's id holder.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
