package eventCenter;

/**
 * Each code pairs a numeric event code with its string description.
 */
public interface IEventCode {
    /**
     * 获取事件发布码
     * @return 事件码
     */
    Integer getEventCode();

    /**
     * 获取事件发布区分的字符串类型的发布码
     * @return 对于事件码的字符串说明
     */
    String getEventMessage();
}
