package com.valberex.core.transfer_ownership

/** Why the owner hands the vehicle over: unpairing it or deleting the account. */
enum class TransferOwnershipReason { Unpair, DeleteAccount }
