// Stand-in for a Mobile Ads SDK internal named by MultiTypeHolder's URL-load branch: told the result of loading a URL (null when it failed).
package futures;

public interface TemplateClickListener {
    void onResult(Object result);
}
