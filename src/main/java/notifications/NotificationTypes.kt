package notifications

/** The notification settings CmSdkTaskHolder's label form is built with; none of their members is used there. */
interface NotificationSettings

/** Shows a system notification (CmSdkTaskHolder's label form is built with it); no implementation in the tree shows how. */
interface ShowSystemNotificationUseCase
