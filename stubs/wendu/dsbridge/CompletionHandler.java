// Stand-in for DSBridge (wendu.dsbridge), not served here: lets an async Java API method answer the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Final answer; the page's callback gets it and is then dropped. */
    void complete(T retValue);

    void complete();

    /** Intermediate answer; the page's callback stays registered. */
    void setProgressData(T value);
}
