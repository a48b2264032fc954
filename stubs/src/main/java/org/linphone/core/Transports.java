package org.linphone.core;

/**
 * Stand-in for the SIP SDK's transports (the SDK is not served): the ports the core listens on,
 * -1 for a random one.
 */
public class Transports {
    private int udpPort;
    private int tcpPort;

    Transports(int port) {
        udpPort = port;
        tcpPort = port;
    }

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int port) {
        udpPort = port;
    }

    public int getTcpPort() {
        return tcpPort;
    }

    public void setTcpPort(int port) {
        tcpPort = port;
    }
}
