package com.user.baiyaohealth.tim.model;

/**
 * The call-signalling JSON carried in an IM custom message; action 1 is an invitation.
 */
public class CallModel {
    public int version;
    public int action;
}
