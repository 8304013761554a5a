/*
 * Serves the insurance purchase and accident-report routes by binding each path to a handler in
 * register; every handler reads the request's fields, path parts and uploaded files and works
 * through the shared Store's named lists. The writing handlers follow one pattern: they refuse
 * with 404 or 422 when a looked-up record is missing or a check fails, otherwise they build a new
 * record under store.nextId, swap uploaded files for the names store.keepFile returns, and append
 * the record to its list. The answers and partner handlers call deepCopy before removing or adding
 * keys, so the records kept in the store stay as they were. The contract route writes a PDF by
 * hand, noting each object's position so the cross-reference table points at it.
 */
package com.ixrevio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend stand-in's insurance purchase and accident endpoints: an insurance product's form
 * questions ("insurance_product_questions" by product_id) and the answers a patient sends for it
 * (kept in "insurance_product_orders", answered with the order to pay), an insurance partner's
 * profile and products, and the accident report ("sinisters"): its form (the user's contracts from
 * "insurance_documents", the seed's "sinister_types") and the reports sent (kept in "sinisters").
 */
final class InsuranceProductEndpoints {
    private InsuranceProductEndpoints() {
    }

    static void register(BackendServer server) {
        server.signedIn("POST", "api/view-insurance-product-question", (request, store) -> BackendServer.Reply.ok("Questions",
                InsuranceEndpoints.mine(store.list("insurance_product_questions"), "product_id", request.field("product_id"))));
        server.signedIn("POST", "api/add-question-answers", InsuranceProductEndpoints::answers);
        server.signedIn("GET", "api/insurance-partners/{id}", InsuranceProductEndpoints::partner);
        server.signedIn("GET", "api/insurance-products", InsuranceProductEndpoints::partnerProducts);
        server.open("GET", "contracts/{name}", InsuranceProductEndpoints::contract);
        server.signedIn("GET", "api/sinisters", InsuranceProductEndpoints::accidentForm);
        server.signedIn("POST", "api/sinisters", InsuranceProductEndpoints::report);
    }

    /**
     * Keeps the answers sent for a product (answers[i][key] / [value], the families' ids) as an
     * order of that product at its price, and answers with the order as ResponseData reads it.
     */
    private static BackendServer.Reply answers(Request request, Store store) {
        JsonObject product = store.find("insurance_products", "id", request.field("insurance_product_id"));
        if (product == null) return BackendServer.Reply.refused(404, "Product not found");
        JsonObject answers = new JsonObject();
        for (int i = 0; request.field("answers[" + i + "][key]") != null; i++) {
            String value = request.field("answers[" + i + "][value]");
            Map.Entry<String, byte[]> file = request.files.get("answers[" + i + "][value]");
            if (value == null && file != null) value = store.keepFile(file.getKey(), file.getValue());
            answers.addProperty(request.field("answers[" + i + "][key]"), value);
        }
        for (JsonElement element : InsuranceEndpoints.mine(store.list("insurance_product_questions"), "product_id", product.get("id").getAsString())) {
            JsonObject question = element.getAsJsonObject();
            if (question.get("mandatory").getAsInt() == 1 && question.get("type").getAsInt() == 2 && !answers.has(question.get("code").getAsString())) {
                return BackendServer.Reply.refused(422, "The answer to \"" + question.get("question").getAsString() + "\" is required");
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", store.nextId());
        order.addProperty("user_id", request.user.get("id").getAsInt());
        order.addProperty("insurance_product_id", product.get("id").getAsInt());
        order.addProperty("insurance_product_name", product.get("name").getAsString());
        order.addProperty("amount", Integer.parseInt(product.get("price").getAsString()));
        order.addProperty("currency", product.has("currency") ? product.get("currency").getAsString() : "XAF");
        order.addProperty("transaction_id", request.field("transaction_id"));
        order.add("answers", answers);
        order.addProperty("families", request.field("families"));
        store.list("insurance_product_orders").add(order);
        JsonObject data = order.deepCopy();
        data.remove("answers");
        data.remove("families");
        return BackendServer.Reply.ok("Answers saved", data);
    }

    /** A product's contract (its preview_contract): a one-page PDF that names the product and its price. */
    private static BackendServer.Reply contract(Request request, Store store) {
        JsonObject product = store.find("insurance_products", "preview_contract", "contracts/" + request.path.get("name"));
        if (product == null) return BackendServer.Reply.error(404, "Not found");
        String line = "Contract: " + product.get("name").getAsString() + ", " + product.get("price").getAsString() + " XAF";
        String stream = "BT /F1 14 Tf 72 720 Td (" + line.replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return BackendServer.Reply.file("application/pdf", pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    /** An insurance partner as InsurancePartnerInfo reads it. */
    private static BackendServer.Reply partner(Request request, Store store) {
        JsonObject found = store.find("insurance_partners", "id", request.path.get("id"));
        if (found == null) {
            JsonObject none = new JsonObject();
            none.addProperty("id", 0);
            none.addProperty("name", "");
            return BackendServer.Reply.refused(404, "Insurance partner not found").with(none);
        }
        JsonObject partner = found.deepCopy();
        if (found.has("logo")) partner.add("logo_image", found.get("logo"));
        partner.addProperty("partner_id", found.get("id").getAsString());
        return BackendServer.Reply.ok("Insurance partner", partner);
    }

    /** The products of one partner (all of them, or those whose name holds q), under data.data. */
    private static BackendServer.Reply partnerProducts(Request request, Store store) {
        String search = request.field("q") == null ? "" : request.field("q").toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement element : InsuranceEndpoints.mine(store.list("insurance_products"), "insurance_partner_id", request.field("partner_id"))) {
            JsonObject product = InsuranceEndpoints.detail(element.getAsJsonObject());
            if (product.get("name").getAsString().toLowerCase().contains(search)) found.add(product);
        }
        JsonObject data = new JsonObject();
        data.add("data", found);
        return BackendServer.Reply.ok("Insurance products", data);
    }

    /** The accident form: the user's contracts (id, name) and the kinds of accident. */
    private static BackendServer.Reply accidentForm(Request request, Store store) {
        JsonArray contracts = new JsonArray();
        for (JsonElement element : InsuranceEndpoints.mine(store.list("insurance_documents"), "user_id", request.user.get("id").getAsString())) {
            JsonObject document = element.getAsJsonObject();
            if (!"contract".equals(document.get("type").getAsString())) continue;
            JsonObject contract = new JsonObject();
            contract.addProperty("id", document.get("id").getAsString());
            contract.addProperty("name", document.get("name").getAsString());
            contracts.add(contract);
        }
        JsonObject data = new JsonObject();
        data.add("contracts", contracts);
        data.add("sinister_types", store.list("sinister_types"));
        return BackendServer.Reply.ok("Accident form", data);
    }

    /** Keeps an accident report as sent (its documents among the kept files). */
    private static BackendServer.Reply report(Request request, Store store) {
        if (store.find("sinister_types", "id", request.field("type")) == null) return BackendServer.Reply.refused(422, "Unknown kind of accident");
        JsonObject report = new JsonObject();
        report.addProperty("id", store.nextId());
        report.addProperty("user_id", request.user.get("id").getAsString());
        for (String field : new String[] {"user_name", "user_dob", "user_address", "is_for_self", "type", "date_of_event", "notes", "contract_id"}) {
            report.addProperty(field, request.field(field));
        }
        JsonArray documents = new JsonArray();
        for (Map.Entry<String, Map.Entry<String, byte[]>> file : request.files.entrySet()) {
            documents.add(store.keepFile(file.getValue().getKey(), file.getValue().getValue()));
        }
        report.add("documents", documents);
        store.list("sinisters").add(report);
        return BackendServer.Reply.ok("Your accident report was sent", null);
    }
}
