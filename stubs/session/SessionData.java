// Stand-in for the payment SDK's fraud-detection data: the ids guid, muid and sid and when they
// were read.
package session;

public final class SessionData {
    public final long timestamp;
    public final String guid;
    public final String muid;
    public final String sid;

    public SessionData(long timestamp, String guid, String muid, String sid) {
        this.timestamp = timestamp;
        this.guid = guid;
        this.muid = muid;
        this.sid = sid;
    }
}
