package org.linphone.core;

/**
 * Stand-in for the SIP SDK's contact search (the SDK is not served): looks through the addresses
 * the core knows (call logs, chat room participants) and offers the typed text as an address.
 */
public class MagicSearch {
    private final Core core;

    MagicSearch(Core core) {
        this.core = core;
    }

    /** The known addresses whose URI holds the filter, then the filter itself as an address. */
    public SearchResult[] getContactListFromFilter(String filter) {
        java.util.List<SearchResult> results = new java.util.ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        String wanted = filter == null ? "" : filter.trim().toLowerCase(java.util.Locale.ROOT);
        for (Address address : core.knownAddresses()) {
            String uri = address.asStringUriOnly();
            if (uri.toLowerCase(java.util.Locale.ROOT).contains(wanted) && seen.add(uri)) {
                results.add(new SearchResult(address));
            }
        }
        if (!wanted.isEmpty()) {
            Address typed = core.interpretUrl(filter);
            if (typed != null && seen.add(typed.asStringUriOnly())) {
                results.add(new SearchResult(typed));
            }
        }
        return results.toArray(new SearchResult[0]);
    }
}
