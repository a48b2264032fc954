package org.linphone.activities.main.chat.events;

import org.linphone.LinphoneApplication;
import org.linphone.core.ParticipantDevice;

/**
 * One device of a participant: its name and the icon of its security level. A tap calls it, the
 * way its keys are compared.
 */
public class DeviceItem {
    private final ParticipantDevice device;

    public DeviceItem(ParticipantDevice device) {
        this.device = device;
    }

    public String getTitle() {
        return device.getName();
    }

    public int getIcon() {
        return ChatRoomDevice.securityIcon(device.getSecurityLevel());
    }

    public int getIconColor() {
        return LinphoneApplication.coreContext.getContext().getColor(ChatRoomDevice.securityColor(device.getSecurityLevel()));
    }

    public void onClick() {
        LinphoneApplication.coreContext.getCore().inviteAddress(device.getAddress());
    }
}
