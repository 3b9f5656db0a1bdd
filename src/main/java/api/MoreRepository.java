package api;

import app.api.LocalizationRepository;
import app.api.MoreApi;

/**
 * The More area's repository: its server calls and the app's texts in the chosen language.
 */
public interface MoreRepository extends MoreApi, LocalizationRepository {
}
