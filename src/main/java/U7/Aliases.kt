package U7

/**
 * The names MapComposablesKt.ScreenContent (the transfer-ownership users step) reads: the
 * view-model key order (ViewModelProviders, if_.ShrunkNames) makes U7.u TransferOwnershipViewModel,
 * whose state is TransferOwnershipUsersState; its effects go through the first commit's
 * transferownership.handleEffect (U7.j_2's three captures: the navigator, NavActionHandler kind 8,
 * the context and the snackbar host).
 */
typealias u_2 = transferownership.TransferOwnershipViewModel

internal typealias k_2 = transferownership.TransferOwnershipUsersState

typealias j_2 = transferownership.EffectCollector
