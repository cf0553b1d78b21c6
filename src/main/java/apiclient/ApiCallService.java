package apiclient;

/**
 * The ad API call service, as the injector hands it out.
 */
public final class ApiCallService {
}
