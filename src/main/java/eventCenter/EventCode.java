/*
 * Enumerates event codes, each pairing a numeric code with a descriptive message exposed through
 * IEventCode.
 */
package eventCenter;

public enum EventCode implements IEventCode{
    /**
     * Code 0 equals the default eventCode of EventResponse.
     */
    DEFAULT_EVENT(0, "defaultEvent"),



    ;

    private Integer eventCode;
    private String eventMessage;

    EventCode(Integer eventCode, String eventMessage){
        this.eventCode = eventCode;
        this.eventMessage = eventMessage;
    }

    @Override
    public Integer getEventCode() {
        return eventCode;
    }

    @Override
    public String getEventMessage() {
        return eventMessage;
    }
}
