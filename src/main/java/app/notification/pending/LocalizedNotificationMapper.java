/*
 * Suspend lambda that maps one NotificationEntity to a copy that holds a single translation: the
 * one for the view model's current language, or else the English one. create makes a copy of the
 * lambda with the entity stored in item, and invoke builds that copy and runs it at once.
 * invokeSuspend does the search without suspending and returns the new entity, with every other
 * field copied unchanged.
 */
package app.notification.pending;

import com.bririvik.android.feature.notification.NotificationViewModel;
import com.bririvik.data.model.entity.NotificationEntity;
import com.bririvik.data.model.entity.NotificationTranslationEntity;
import com.bririvik.domain.models.localization.AppLanguage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

@DebugMetadata(c = "com.bririvik.android.feature.notification.NotificationViewModel$notifications$2$1", f = "NotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class LocalizedNotificationMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // Entity being mapped. create sets it before invokeSuspend reads it, so callers go through
    // invoke or create rather than calling invokeSuspend directly.
    public Object item;
    public final NotificationViewModel viewModel;

    public LocalizedNotificationMapper(NotificationViewModel pItem, Continuation<? super LocalizedNotificationMapper> completion) {
        // Arity 2 counts the entity and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = pItem;
    }

    @Override
    public final Continuation<Unit> create(Object pex, Continuation<?> completion) {
        LocalizedNotificationMapper localizedNotificationMapper = new LocalizedNotificationMapper(this.viewModel, (Continuation) completion);
        localizedNotificationMapper.item = pex;
        return (Continuation<Unit>) (Continuation) localizedNotificationMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalizedNotificationMapper) (Object) create((NotificationEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        // Rethrows if the value it resumed with is a failure; there is no suspension point later
        // in this method.
        ResultKt.throwOnFailure(obj);
        NotificationEntity item = (NotificationEntity) this.item;
        NotificationViewModel viewModel = this.viewModel;
        // Keep only the translation for the current language, falling back to English
        Iterator<NotificationTranslationEntity> it = item.getTranslations().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            // The current language code is fetched again for each translation compared.
            if (Intrinsics.areEqual(((NotificationTranslationEntity) obj2).getLang(), viewModel.localizationRepository.getLanguage().asLanguageCode())) {
                break;
            }
        }
        NotificationTranslationEntity notificationTranslationEntity = (NotificationTranslationEntity) obj2;
        // No translation matched the current language code, so a second pass looks for English.
        if (notificationTranslationEntity == null) {
            Iterator<NotificationTranslationEntity> it2 = item.getTranslations().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    // Reached when neither the current language nor English is present, including
                    // when the translation list is empty; mapping then fails with this exception.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                notificationTranslationEntity = it2.next();
                if (Intrinsics.areEqual(notificationTranslationEntity.getLang(), AppLanguage.ENGLISH.asLanguageCode())) {
                    break;
                }
            }
        }

        // Builds a new entity instead of changing the input, so the original translation list
        // stays intact; the new list has exactly one element.
        return new NotificationEntity(item.getId(), item.getUserId(), item.isAnnouncement(), item.getNotificationType(),
                item.getTitle(), item.getMessage(), item.getDate(), item.isRead(), item.isSelected(), CollectionsKt.listOf(notificationTranslationEntity));
    }
}
