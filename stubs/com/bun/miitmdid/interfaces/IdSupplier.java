package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK's IdSupplier: the ids the device's OAID service hands out.
 */
public interface IdSupplier {
    String getOAID();
}
