/*
 * One-method callback that receives a single string result.
 */
package homesearch;

public interface StringCallback {
    void onResult(String str);
}
