// Stand-in for Icepick's Bundler (icepick), not served here: the type of the per-class map of
// custom bundlers that the generated $$Icepick classes declare; none of them registers one.
package icepick;

public interface Bundler<T> {
}
