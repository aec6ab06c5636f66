package api;

// A helper registered per class (AppUtils.singletonMap keys it by its class).
public interface ApiHelper {
}
