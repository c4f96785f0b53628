// Part of the stand-in for the app's backend server (see StubServer): the routes of the app shell's
// background work (PostPictureIntentService's picture share), answered from and into the store.
//   sharedPictures  {file, message, countryCode, uuid}: pictures shared from the app, newest first
package fr.peldezo.stub.server;

import static fr.peldezo.stub.server.Store.obj;

import com.google.gson.JsonObject;

final class ShellRoutes extends Routes {

    static void add(StubServer s) {
        // PostPictureIntentService: one multipart picture ("file") with its text ("message").
        s.on("POST", "api/picture/share", r -> {
            if (r.files.isEmpty()) throw new StubServer.Fail(400, "no picture");
            JsonObject picture = r.store.add("sharedPictures", obj("file", r.files.get(0), "message", r.p("message"),
                    "countryCode", r.country(), "uuid", r.myUuid()));
            return obj("code", 0, "data", picture.deepCopy());
        });
    }
}
