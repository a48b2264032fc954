package org.linphone.core;

/**
 * Stand-in for the SIP SDK's echo canceller calibration status (the SDK is not served).
 */
public enum EcCalibratorStatus {
    InProgress, Done, Failed, DoneNoEcho
}
