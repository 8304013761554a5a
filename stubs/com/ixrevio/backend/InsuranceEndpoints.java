package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's insurance endpoints: the partner list (each insurer's sample card served by
 * the server), the patient's insurances and adding
 * one (kept in "my_insurances"), the patient's claims ("insurance_claims", and marking one viewed) and the user's documents
 * and contracts ("insurance_documents", those that match the search text), the patient's product subscriptions ("product_subscriptions"), the family packages with their details and the insurance products' details, in the shapes of the app's insurance entities.
 */
final class InsuranceEndpoints {
    private InsuranceEndpoints() {
    }

    static void register(BackendServer server) {
        cardSamples(server);
        server.signedIn("POST", "api/insurance-partner-list", InsuranceEndpoints::partners);
        server.signedIn("POST", "api/my-insurance", InsuranceEndpoints::myInsurances);
        server.signedIn("POST", "api/add-insurance", InsuranceEndpoints::addInsurance);
        server.signedIn("POST", "api/insurance-claims", (request, store) -> BackendServer.Reply.ok("Insurance claims",
                paged(mine(store.list("insurance_claims"), "patient_id", request.field("patient_id")), request)));
        server.signedIn("POST", "api/insurance-claims/{insurance_claim_id}/mark-as-viewed", InsuranceEndpoints::markClaimViewed);
        server.signedIn("GET", "api/documents", InsuranceEndpoints::documents);
        server.signedIn("POST", "api/family-package", InsuranceEndpoints::packages);
        server.signedIn("POST", "api/family-package-details", InsuranceEndpoints::packageDetails);
        server.signedIn("POST", "api/view-insurance-product", InsuranceEndpoints::product);
        // The patient's product subscriptions, all on the first page (the list entity has no paging fields).
        server.signedIn("GET", "api/payments/product-subscriptions", (request, store) -> BackendServer.Reply.ok("Subscriptions",
                HomeEndpoints.number(request.field("page")) > 1 ? new JsonArray() : mine(store.list("product_subscriptions"), "patient_id", request.field("patient_id"))));
        InsuranceProductEndpoints.register(server);
        PackageEndpoints.register(server);
    }

    /**
     * Each insurer's card_sample, in the seed the name of a file of the seed's folder "files", becomes
     * the address at which this server serves that file (route files/{name}), so that every reply
     * carrying the partner record (the partner list, the patient's insurances) has a picture to load.
     */
    private static void cardSamples(BackendServer server) {
        for (JsonElement element : server.store().list("insurance_partners")) {
            JsonObject partner = element.getAsJsonObject();
            if (!partner.has("card_sample") || partner.get("card_sample").isJsonNull()) continue;
            String name = partner.get("card_sample").getAsString();
            if (server.store().file(name) != null) {
                partner.addProperty("card_sample", server.url() + BackendServer.filePath(name));
            }
        }
    }

    /**
     * The insurance partners, with the cities where samples are taken and drugs delivered
     * ("lab_cities") beside them, as InsurancePartnerListResponse reads them (the prescription
     * upload's address step offers these cities).
     */
    private static BackendServer.Reply partners(Request request, Store store) {
        JsonObject json = new JsonObject();
        json.addProperty("status", 200);
        json.addProperty("message", "Insurance partners");
        json.add("data", store.list("insurance_partners"));
        json.add("cities", store.list("lab_cities"));
        return new BackendServer.Reply(200, json.toString());
    }

    /** Records that the patient viewed one of their claims ("viewed"). */
    private static BackendServer.Reply markClaimViewed(Request request, Store store) {
        JsonObject claim = store.find("insurance_claims", "id", request.path.get("insurance_claim_id"));
        if (claim == null || !claim.get("patient_id").getAsString().equals(request.user.get("patient_id").getAsString())) {
            return BackendServer.Reply.refused(404, "Insurance claim not found");
        }
        claim.addProperty("viewed", true);
        return BackendServer.Reply.ok("Marked as viewed", null);
    }

    /** A page of the user's documents whose name, code or description holds the search text (any case). */
    private static BackendServer.Reply documents(Request request, Store store) {
        String search = request.field("search") == null ? "" : request.field("search").trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement element : mine(store.list("insurance_documents"), "user_id", request.user.get("id").getAsString())) {
            JsonObject document = element.getAsJsonObject();
            for (String field : new String[]{"name", "code", "description"}) {
                if (document.has(field) && document.get(field).getAsString().toLowerCase().contains(search)) {
                    found.add(document);
                    break;
                }
            }
        }
        return BackendServer.Reply.ok("Documents", paged(found, request));
    }

    /** The records whose field holds the value. */
    static JsonArray mine(JsonArray all, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : all) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(field) && record.get(field).getAsString().equals(value)) found.add(record);
        }
        return found;
    }

    /** A page of the records with the page count that the app's paging entities read. */
    static JsonObject paged(JsonArray all, Request request) {
        JsonObject page = HomeEndpoints.page(all, request, HomeEndpoints.PER_PAGE);
        page.addProperty("total_page", HomeEndpoints.lastPage(all.size(), HomeEndpoints.PER_PAGE));
        return page;
    }

    /**
     * The family packages and the insurance products (typed "product", which the list opens on the
     * product screen) whose name holds the search text; with a laboratory (a lab's products tab),
     * only those whose "laboratories" name that lab.
     */
    private static BackendServer.Reply packages(Request request, Store store) {
        String search = request.field("search") == null ? "" : request.field("search").toLowerCase();
        String lab = request.field("laboratory");
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("packages")) {
            if (element.getAsJsonObject().get("name").getAsString().toLowerCase().contains(search) && offeredBy(element.getAsJsonObject(), lab)) found.add(element);
        }
        for (JsonElement element : store.list("insurance_products")) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            product.addProperty("type", "product");
            if (product.get("name").getAsString().toLowerCase().contains(search) && offeredBy(product, lab)) found.add(product);
        }
        return BackendServer.Reply.ok("Packages", found);
    }

    /** Whether the record's "laboratories" hold the lab (any record when no lab is named). */
    private static boolean offeredBy(JsonObject record, String lab) {
        return lab == null || record.has("laboratories") && record.getAsJsonArray("laboratories").contains(new com.google.gson.JsonPrimitive(HomeEndpoints.number(lab)));
    }

    /** One package's details: its counts of consultations as text and its price as a number, as SolbeTiaDetails reads them. */
    private static BackendServer.Reply packageDetails(Request request, Store store) {
        JsonObject found = store.find("packages", "id", request.field("id"));
        if (found == null) return BackendServer.Reply.refused(404, "Package not found");
        JsonObject details = found.deepCopy();
        details.addProperty("price", Integer.parseInt(found.get("price").getAsString()));
        details.addProperty("generalist_consultations", found.get("generalist_consultations").getAsString());
        details.addProperty("specialist_consultations", found.get("specialist_consultations").getAsString());
        // The labs included are the package's laboratories, as Lab reads them.
        JsonArray labs = new JsonArray();
        for (JsonElement id : found.has("laboratories") ? found.getAsJsonArray("laboratories") : new JsonArray()) {
            JsonObject lab = store.find("labs", "id", id.getAsString());
            if (lab == null) continue;
            JsonObject included = new JsonObject();
            included.add("family_package_id", found.get("id"));
            included.add("id", lab.get("id"));
            included.add("lab_id", lab.get("id"));
            included.add("name", lab.get("name"));
            labs.add(included);
        }
        if (!details.has("labs")) details.add("labs", labs);
        return BackendServer.Reply.ok("Package details", details);
    }

    /** One insurance product with its partner's name, its banner images as a list (InsuranceProductDetail's shape). */
    private static BackendServer.Reply product(Request request, Store store) {
        JsonObject found = store.find("insurance_products", "id", request.field("id"));
        if (found == null) return BackendServer.Reply.refused(404, "Product not found");
        JsonObject detail = detail(found);
        // The partner's other products, as RelatedProduct reads them.
        JsonArray related = new JsonArray();
        for (JsonElement element : mine(store.list("insurance_products"), "insurance_partner_id", found.get("insurance_partner_id").getAsString())) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("id").equals(found.get("id"))) continue;
            JsonObject product = new JsonObject();
            product.add("id", other.get("id"));
            product.add("image", other.get("banner_images"));
            product.add("name", other.get("name"));
            product.add("partner_id", other.get("insurance_partner_id"));
            related.add(product);
        }
        detail.add("relatedProduct", related);
        // The product's contract is served by this server (InsuranceProductEndpoints' contracts route).
        if (found.has("preview_contract")) detail.addProperty("preview_contract", "http://" + request.header("Host") + "/" + found.get("preview_contract").getAsString());
        return BackendServer.Reply.ok("Insurance product", detail);
    }

    /** A stored insurance product in InsuranceProductDetail's shape: its banner images as a list. */
    static JsonObject detail(JsonObject found) {
        JsonObject detail = found.deepCopy();
        JsonArray banners = new JsonArray();
        if (!found.get("banner_images").getAsString().isEmpty()) banners.add(found.get("banner_images"));
        detail.add("banner_images", banners);
        detail.remove("type");
        return detail;
    }

    private static BackendServer.Reply myInsurances(Request request, Store store) {
        JsonArray found = new JsonArray();
        for (JsonElement element : mine(store.list("my_insurances"), "patient_id", request.field("patient_id"))) {
            JsonObject insurance = element.getAsJsonObject().deepCopy();
            JsonObject partner = store.find("insurance_partners", "id", insurance.get("insurance_partner_id").getAsString());
            if (partner != null) insurance.add("insurance_partner", partner);
            found.add(insurance);
        }
        return BackendServer.Reply.ok("My insurances", found);
    }

    private static BackendServer.Reply addInsurance(Request request, Store store) {
        String partnerId = request.field("insurance_partner_id");
        String number = request.field("insurance_no");
        if (store.find("insurance_partners", "id", partnerId) == null) return BackendServer.Reply.refused(422, "Unknown insurance partner");
        if (number == null || number.isBlank()) return BackendServer.Reply.refused(422, "The insurance number is required");
        JsonObject insurance = new JsonObject();
        insurance.addProperty("id", store.nextId());
        insurance.addProperty("patient_id", Integer.parseInt(request.field("patient_id")));
        insurance.addProperty("insurance_partner_id", Integer.parseInt(partnerId));
        insurance.addProperty("insurance_no", number);
        insurance.addProperty("created_at", java.time.LocalDate.now().toString());
        store.list("my_insurances").add(insurance);
        JsonObject data = insurance.deepCopy();
        data.addProperty("insurance_partner_id", partnerId);
        return BackendServer.Reply.ok("Insurance added", data);
    }
}
