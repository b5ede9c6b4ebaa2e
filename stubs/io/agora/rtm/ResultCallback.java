// Stand-in for the RTM SDK's result callback: answers of the in-memory messaging service (RtmHub).
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
