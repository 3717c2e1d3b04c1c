package app.account;

import java.util.Date;

/**
 * Plain in-memory session record: name, sequence, sequence limit and device type come from the
 * constructor, while end date, confirmed and flagged change through setters. isPendingSetup
 * combines the device type with the end date.
 */
public class DeviceSession {

    private String name;

    private Date endDate;

    private boolean confirmed;

    private boolean flagged;

    private int sequence;

    private int sequenceLimit;

    private String deviceType;

    /**
     * A new session starts neither confirmed nor flagged, with no end date; limit is stored as
     * sequenceLimit.
     */
    public DeviceSession(String name, int sequence, int limit, String deviceType) {
        this.flagged = false;
        this.confirmed = false;
        this.name = name;
        this.sequence = sequence;
        this.sequenceLimit = limit;
        this.deviceType = deviceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getSequence() {
        return sequence;
    }

    public int getSequenceLimit() {
        return sequenceLimit;
    }

    public boolean hasEndDate() {
        return endDate != null;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isPendingSetup() {
        // True only for one of three exact, case-sensitive device types with no end date: "mobile"
        // with endDate null gives true, while "Mobile" or any set endDate gives false. A null
        // deviceType gives false because equals is called on the literal.
        return ("mamaRoo sleep".equals(this.deviceType) ||
                "cleanwater tub".equals(this.deviceType) ||
                "mobile".equals(deviceType)) && endDate == null;
    }

}
