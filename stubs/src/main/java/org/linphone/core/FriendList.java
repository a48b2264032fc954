package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SIP SDK's friend list (the SDK is not served): the contacts kept in memory.
 */
public class FriendList {
    private final List<Friend> friends = new ArrayList<>();

    public Friend[] getFriends() {
        return friends.toArray(new Friend[0]);
    }

    public void addFriend(Friend friend) {
        friends.add(friend);
    }

    public void removeFriend(Friend friend) {
        friends.remove(friend);
    }

    /** The first friend with this SIP address, or null. */
    public Friend findFriendByAddress(Address address) {
        for (Friend friend : friends) {
            for (Address own : friend.getAddresses()) {
                if (own.asStringUriOnly().equals(address.asStringUriOnly())) {
                    return friend;
                }
            }
        }
        return null;
    }
}
