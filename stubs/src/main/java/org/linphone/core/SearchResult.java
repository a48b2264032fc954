package org.linphone.core;

/**
 * Stand-in for the SIP SDK's search result (the SDK is not served): an address found for a
 * filter.
 */
public class SearchResult {
    private final Address address;

    SearchResult(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
