package com.ixrevio.backend;

/**
 * The backend stand-in's laboratories: laboratories-list, a page of the store's "labs" whose name
 * or city holds the search text, in LabResponse's shape.
 */
final class LabEndpoints {
    private LabEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/laboratories-list", (request, store) ->
                BackendServer.Reply.ok("Laboratories", PharmacyEndpoints.searchPage(store.list("labs"), request)));
    }
}
