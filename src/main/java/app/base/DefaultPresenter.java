/*
 * Concrete, raw-typed BasePresenter that adds nothing to the base behaviour.
 */
package app.base;

public class DefaultPresenter extends BasePresenter {
}
