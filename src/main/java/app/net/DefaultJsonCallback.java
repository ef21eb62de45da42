/*
 * Fixes BaseJsonCallback's type to Preference and gives it an empty b handler.
 */
package app.net;

import app.model.Preference;

import c.j.a.i.d_2;

public final class DefaultJsonCallback extends BaseJsonCallback<Preference> {

    @Override
    public void b(d_2<Preference> response) {

    }

}
