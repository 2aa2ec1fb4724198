/*
 * Plain mutable record of a time, an integer status and a text content. The time is a boxed Long
 * and can be null; the no-argument constructor leaves time and content null and status 0.
 */
package unnamed;

public class TimedRecord {
    public Long time;

    public int status;

    public String content;

    public TimedRecord(Long time, int status, String content) {
        this.time = time;
        this.status = status;
        this.content = content;
    }

    public TimedRecord() {
    }

    public Long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
